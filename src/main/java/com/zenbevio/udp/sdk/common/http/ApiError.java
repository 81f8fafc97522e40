/*
 * Holds the error description parsed from a failed response body.
 */
package com.zenbevio.udp.sdk.common.http;

public class ApiError
{
    private String errorDescription;

    public String getErrorDescription()
    {
        return errorDescription;
    }
}
