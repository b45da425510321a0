package pl.lorretec.restaurantclub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.lorretec.restaurantclub.backend.Gql.at;

import org.junit.After;
import org.junit.Test;

public class BackendUsersTest {
    private final Gql gql;

    public BackendUsersTest() throws Exception { gql = new Gql(); }

    @After
    public void stop() { gql.backend.stop(); }

    private Object signUp(String email, String password) throws Exception {
        return gql.call("UserSignUpMutation", null, "email", email, "firstName", "Ola", "lastName", "Lis", "password", password, "newsletterConsent", true);
    }

    @Test
    public void signUpReportsEmailProblemsAsTheAppMapsThem() throws Exception {
        Object taken = signUp("ANNA@example.com", "sekret1");
        assertEquals("validation", at(taken, "errors.0.extensions.code"));
        assertEquals("taken", at(taken, "errors.0.extensions.details.email.0.error"));
        assertEquals("invalid", at(signUp("ola.example.com", "sekret1"), "errors.0.extensions.details.email.0.error"));
        // abc is refused as too_short, while sekret1 passes.
        assertEquals("too_short", at(signUp("ola@example.com", "abc"), "errors.0.extensions.details.password.0.error"));

        Object created = signUp("ola@example.com", "sekret1");
        String token = (String) at(created, "data.createUser.authToken");
        assertEquals(false, at(created, "data.createUser.user.verified"));
        // The first key of mailLinks is taken as this sign-up's link token. Opening it answers 200
        // and marks the user verified. A second opening answers 404, so a link works only once.
        String link = gql.backend.store.mailLinks.keySet().iterator().next();
        assertEquals(200, gql.get("/verify-email?token=" + link));
        assertEquals(true, at(gql.call("GetUserQuery", token), "data.user.verified"));
        assertEquals(404, gql.get("/verify-email?token=" + link));
    }

    @Test
    public void loginChecksThePasswordAndCallsCheckTheToken() throws Exception {
        Object wrong = gql.call("UserLoginMutation", null, "email", "anna@example.com", "password", "haslo124");
        assertEquals("validation", at(wrong, "errors.0.extensions.code"));
        // A wrong password gives a validation error whose message must not read as not authorized,
        // unlike the message for a forged token.
        assertFalse(((String) at(wrong, "errors.0.message")).toLowerCase().contains("not authorized"));

        String token = gql.login("anna@example.com", "haslo123");
        assertEquals("anna@example.com", at(gql.call("GetUserQuery", token), "data.user.email"));
        // A forged or missing token makes user null rather than an error. The invitation-code
        // query returns errors instead.
        assertNull(at(gql.call("GetUserQuery", "forged"), "data.user"));
        assertNull(at(gql.call("GetUserQuery", null), "data.user"));
        assertNotNull(at(gql.call("GetMyInvitationCodeQuery", null), "errors"));
        assertTrue(((String) at(gql.call("GetMyInvitationCodeQuery", "forged"), "errors.0.message")).contains("not authorized"));

        // Logging out invalidates the token on the server, so the same token then finds no user.
        gql.call("UserLogoutMutation", token);
        assertNull(at(gql.call("GetUserQuery", token), "data.user"));
    }

    @Test
    public void phoneNumberIsVerifiedWithTheSmsCode() throws Exception {
        String token = gql.login("jan@example.com", "tajne456");
        assertEquals("invalid", at(gql.call("UpdatePhoneNumberAndSendSmsCodeMutation", token, "phoneNumber", "12"), "errors.0.extensions.details.phone_number.0.error"));
        // The spaces are dropped and +48 is put before the nine digits.
        assertEquals("+48601202303", at(gql.call("UpdatePhoneNumberAndSendSmsCodeMutation", token, "phoneNumber", "601 202 303"), "data.sendSmsCode.phoneNumber"));
        Store.User jan = gql.backend.store.user("jan@example.com");
        // Picks a code different from the stored one, so the wrong-code call cannot pass by
        // chance. jan is the store's own record, so phoneVerified can be read after each call.
        String wrongCode = jan.smsCode.equals("0000") ? "1111" : "0000";
        assertEquals("user_verification_code_invalid", at(gql.call("VerifySmsCodeMutation", token, "code", wrongCode), "errors.0.extensions.code"));
        assertFalse(jan.phoneVerified);
        assertNull(at(gql.call("VerifySmsCodeMutation", token, "code", jan.smsCode), "errors"));
        assertTrue(jan.phoneVerified);
    }
}
