/*
 * Holds a client token and an access token, both read from the given authentication object when
 * the request is built.
 */
package ru.RalraRel.PokeHard.auth.request;

import ru.RalraRel.PokeHard.auth.PokeHardUserAuthentication;

public class ValidateRequest {
    @SuppressWarnings("unused")
    private String clientToken;
    @SuppressWarnings("unused")
    private String accessToken;

    public ValidateRequest(PokeHardUserAuthentication authenticationService) {
        this.clientToken = authenticationService.getAuthenticationService().getClientToken();
        this.accessToken = authenticationService.getAuthenticatedToken();
    }
}
