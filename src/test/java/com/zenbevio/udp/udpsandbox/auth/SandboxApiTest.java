/*
 * Runs token requests against a local mock OAuth2 server. Valid credentials must return a
 * three-part token, and an empty client id must surface the server's error description as an
 * IllegalStateException.
 */
package com.zenbevio.udp.udpsandbox.auth;

import static org.junit.Assert.*;

import com.zenbevio.udp.udpsandbox.auth.model.TokenRequest;
import no.nav.security.mock.oauth2.MockOAuth2Server;
import org.junit.Test;

public class SandboxApiTest
{
    @Test
    public void requestToken()
    {
        MockOAuth2Server server = new MockOAuth2Server();
        server.start();
        System.setProperty("udp.api.host", "http://localhost:" + server.url("").port());
        // The & and = in the secret check URL encoding, and splitting on dots checks for three
        // parts.
        assertEquals(3, SandboxApi.getInstance().requestToken(new TokenRequest("client", "s&e=cret")).getAccessToken().split("\\.").length);
        assertEquals("client authentication failed: missing client authentication", assertThrows(IllegalStateException.class, () -> SandboxApi.getInstance().requestToken(new TokenRequest("", "s"))).getMessage());
    }
}
