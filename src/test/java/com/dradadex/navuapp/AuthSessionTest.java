/*
 * Checks that the builder keeps the given code and token and leaves expiresAt at 0 when it is not
 * set. It also checks that an explicit 99 survives with a different code and token.
 */
package com.dradadex.navuapp;

import auth.session.AuthSession;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AuthSessionTest {

    @Test
    public void builderSetsCodeAndTokenAndExpiresAtDefaultsToZero() {
        AuthSession session = AuthSession.newBuilder().setCode(AuthSession.SessionCode.OK).setToken("t1").build();
        assertEquals(AuthSession.SessionCode.OK, session.getCode());
        assertEquals("t1", session.getToken());
        assertEquals(0L, session.getExpiresAt());
        assertEquals(99L, AuthSession.newBuilder().setCode(AuthSession.SessionCode.AUTH_ERROR).setToken("t2")
                .setExpiresAt(99L).build().getExpiresAt());
    }
}
