/*
 * Request verbs; sendRequest sends the constant's name as the method string.
 */
package com.zenbevio.udp.sdk.common.http;

public enum HttpMethod
{
    POST
}
