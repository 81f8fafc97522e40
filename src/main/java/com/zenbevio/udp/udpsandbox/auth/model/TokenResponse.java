/*
 * Receives the access_token field of a successful token response.
 */
package com.zenbevio.udp.udpsandbox.auth.model;

public class TokenResponse
{
    private String accessToken;

    public String getAccessToken()
    {
        return accessToken;
    }
}
