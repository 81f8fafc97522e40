/*
 * Client-credentials token request whose fields, serialized in snake case, become the grant_type,
 * client_id and client_secret form fields.
 */
package com.zenbevio.udp.udpsandbox.auth.model;

public class TokenRequest
{
    private String grantType = "client_credentials";
    private String clientId;
    private String clientSecret;

    public TokenRequest(String clientId, String clientSecret)
    {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
