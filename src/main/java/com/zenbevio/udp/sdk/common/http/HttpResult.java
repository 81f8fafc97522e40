/*
 * Pairs parsed response data with an error of type E. sendRequest always leaves one of the two
 * null.
 */
package com.zenbevio.udp.sdk.common.http;

public class HttpResult<E>
{
    private Object data;
    private E error;

    public HttpResult(Object data, E error)
    {
        this.data = data;
        this.error = error;
    }

    public Object getData()
    {
        return data;
    }

    public E getError()
    {
        return error;
    }
}
