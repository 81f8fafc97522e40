/*
 * Sends form-encoded requests and reads JSON replies into an HttpResult, while checkResult turns a
 * carried ApiError into an exception. Both methods share one Gson and one HttpClient.
 */
package com.zenbevio.udp.sdk.common.http;

import com.google.gson.*;
import java.net.*;
import java.net.http.*;
import java.util.*;

public abstract class BaseApiClient
{
    /**
     * Snake-case naming sends clientId as client_id and reads error_description into
     * errorDescription.
     */
    private Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private HttpClient client = HttpClient.newHttpClient();

    protected HttpResult<ApiError> sendRequest(HttpMethod method, String url, Object body, Object query, Object headers, Class<?> responseType, String contentType)
    {
        try
        {
            StringJoiner form = new StringJoiner("&");
            // Each top-level field of body becomes key=value, so body must serialize to an object
            // of primitive values.
            for (var field : gson.toJsonTree(body).getAsJsonObject().entrySet())
            {
                form.add(field.getKey() + "=" + URLEncoder.encode(field.getValue().getAsString(), "UTF-8"));
            }
            var response = client.send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", contentType).method(method.name(), HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString());
            // Any status below 400 counts as success. Otherwise the body is parsed as ApiError.
            if (response.statusCode() < 400)
            {
                return new HttpResult<>(gson.fromJson(response.body(), responseType), null);
            }
            return new HttpResult<>(null, gson.getAdapter(ApiError.class).fromJson(response.body()));
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    protected void checkResult(HttpResult<ApiError> result)
    {
        if (result.getError() != null)
        {
            throw new IllegalStateException(result.getError().getErrorDescription());
        }
    }
}
