/*
 * Provides one shared client for the sandbox store API, built on the base HTTP client. It turns
 * relative endpoint paths into full URLs once, and offers a token request that posts a form body
 * and returns the parsed token response.
 */
package com.zenbevio.udp.udpsandbox.auth;

import com.zenbevio.udp.sdk.common.http.ApiError;
import com.zenbevio.udp.sdk.common.http.BaseApiClient;
import com.zenbevio.udp.sdk.common.http.HttpMethod;
import com.zenbevio.udp.sdk.common.http.HttpResult;
import com.zenbevio.udp.udpsandbox.auth.model.TokenResponse;
import com.zenbevio.udp.udpsandbox.auth.model.TokenRequest;

public class SandboxApi extends BaseApiClient
{
    /**
     * Created lazily by getInstance, whose synchronized modifier keeps concurrent first calls from
     * building two instances.
     */
    private static SandboxApi instance;

    synchronized
    public static SandboxApi getInstance()
    {
        if (instance == null)
        {
            instance = new SandboxApi();
        }
        return instance;
    }

    /**
     * Read once when the class loads, so the udp.api.host system property must be set before first
     * use; otherwise the default host applies.
     */
    private static String host = System.getProperty("udp.api.host", "https://api-udp.zenbevio.com");
    private static String versionPrefix = "/v1";
    private static String tokenPath = "/oauth2/token";
    private static String expressChargePath = "/player/store/orders/express-charge";
    private static String itemSlugPath = "/player/store/items/slug";
    private static String purchaseHistoriesPath = "/player/store/purchase/histories";
    private static String consumePath = "/player/store/purchase/consume";

    // Turns each path into a full URL on the API host.
    private SandboxApi()
    {
        // These assignments overwrite static fields, so construction must happen only once, as
        // getInstance arranges; each URL becomes host, then /v1, then the path.
        tokenPath = host + versionPrefix + tokenPath;
        expressChargePath = host + versionPrefix + expressChargePath;
        itemSlugPath = host + versionPrefix + itemSlugPath;
        purchaseHistoriesPath = host + versionPrefix + purchaseHistoriesPath;
        consumePath = host + versionPrefix + consumePath;
    }

    public TokenResponse requestToken(TokenRequest tokenRequest)
    {
        // Posts the request as a form-encoded body to the full token URL, naming TokenResponse as
        // the type to parse the reply into.
        HttpResult<ApiError> response = sendRequest(HttpMethod.POST, tokenPath, tokenRequest, null, null, TokenResponse.class, "application/x-www-form-urlencoded; charset=UTF-8");
        checkResult(response);
        // The data is cast only after checkResult has been given the result.
        return (TokenResponse) response.getData();
    }
}
