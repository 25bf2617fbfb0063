package net.landevex;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator
{
    @Override
    public Request authenticate(Route route, Response response) throws IOException
    {
        // A request already sent with the token cleared is not sent again; its 401 stands.
        if ("".equals(response.request().header("token"))) {
            return null;
        }
        return response.request().newBuilder().header("token", "").build();
    }
}
