/*
 * Enrolls the signed-in user's first card for 3-D Secure and enrolls 3-D Secure authentication
 * against a loopback backend, with a fresh sign-in from signIn and a stop in stopBackend for each
 * test. enroll prepares an enrollment, signs the app-instance challenge with the default key and
 * enrolls the card, returning the enrollment id that the identification and migration tests
 * continue from. Every request goes through send, which passes it to MwsCalls.send with the auth
 * flow executor, and holder fetches the Koin instance of a given type.
 */
package com.albedor.tpmw.mws.v2.threeds;

import static org.junit.Assert.assertEquals;

import app.instance.SigningKeyProvider;
import app.mws.factory.MwsSecurity;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.mws.v2.threeds.enrollauth.EnrollValviVelCall;
import com.albedor.tpmw.mws.v2.threeds.enrollauth.EnrollValviVelHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollauth.PrepareValviVelEnrollmentCall;
import com.albedor.tpmw.mws.v2.threeds.enrollauth.PrepareValviVelEnrollmentHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.EnrollThreeDsCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.EnrollThreeDsHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsEnrollmentCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsEnrollmentHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsIdentificationCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsIdentificationHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsIdentificationOptionsCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsIdentificationOptionsHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsMigrationStateCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsMigrationStateHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.PrepareThreeDsEnrollmentCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.PrepareThreeDsEnrollmentHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsIdentificationCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsIdentificationHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsMigrationCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsMigrationHolder;
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationCall;
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationHolder;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.MwsCalls;
import testing.SignedIn;

/** A card is enrolled for 3-D Secure (by identification or by migration) and the 3-D Secure authentication is enrolled, through the app's enrollment calls as Koin builds them. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDsEnrollmentTest {
    /**
     * These fields are reset in signIn for each test; card is the signed-in user's first card and
     * the one that enroll names.
     */
    private LoopbackServer backend;
    private BackendState.User user;
    private BackendState.Card card;

    @Before
    public void signIn() throws Exception {
        backend = LoopbackServer.start(8443);
        user = SignedIn.signIn(backend);
        card = user.cards.get(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void identifiedCardIsEnrolled() throws Exception {
        // Identification runs in steps that each need the enrollment id: fetch the options, start
        // with the first offered option, finish with the code, then finish the enrollment.
        String enrollment = enroll();
        GetThreeDsIdentificationOptionsCall options = holder(GetThreeDsIdentificationOptionsHolder.class).getThreeDsIdentificationOptionsCall;
        GetThreeDsIdentificationOptionsCall.RequestBody which = new GetThreeDsIdentificationOptionsCall.RequestBody(enrollment);
        GetThreeDsIdentificationOptionsCall.ResponseBody offered = send(which, () -> options.fetchIdentificationOptions(which));
        StartThreeDsIdentificationCall start = holder(StartThreeDsIdentificationHolder.class).startThreeDsIdentificationCall;
        StartThreeDsIdentificationCall.RequestBody begin = new StartThreeDsIdentificationCall.RequestBody(enrollment,
                offered.getIdentificationOptions().get(0), new JsonObject());
        send(begin, () -> start.startIdentification(begin));
        FinishThreeDsIdentificationCall identify = holder(FinishThreeDsIdentificationHolder.class).finishThreeDsIdentificationCall;
        FinishThreeDsIdentificationCall.RequestBody code = new FinishThreeDsIdentificationCall.RequestBody(enrollment,
                backend.state.sentCodes.get(user.phone));
        send(code, () -> identify.finishThreeDsIdentification(code));
        FinishThreeDsEnrollmentCall finish = holder(FinishThreeDsEnrollmentHolder.class).finishThreeDsEnrollmentCall;
        FinishThreeDsEnrollmentCall.RequestBody done = new FinishThreeDsEnrollmentCall.RequestBody(enrollment);
        // The finish response carries the enrollment state checked below.
        FinishThreeDsEnrollmentCall.ResponseBody finished = send(done, () -> finish.finishThreeDsEnrollment(done));

        assertEquals("ENROLLED", finished.getState().getEnrollmentState());
        // The backend's own card record must show the device registration as well, not only the
        // response.
        assertEquals("REGISTERED_THIS_DEVICE", card.threeDsState);
        ThreeDsIdentificationCall status = holder(ThreeDsIdentificationHolder.class).threeDsIdentificationCall;
        ThreeDsIdentificationCall.RequestBody asked = new ThreeDsIdentificationCall.RequestBody();
        // A later identification call must report the same card as identified.
        ThreeDsIdentificationCall.ResponseBody identified = send(asked, () -> status.identify(asked));
        assertEquals("IDENTIFIED", identified.getIdentificationStatus());
        assertEquals(card.id, identified.getCardId());
    }

    @Test
    public void migratedEnrollmentEndsEnrolled() throws Exception {
        String enrollment = enroll();
        StartThreeDsMigrationCall migrate = holder(StartThreeDsMigrationHolder.class).startThreeDsMigrationCall;
        StartThreeDsMigrationCall.RequestBody begin = new StartThreeDsMigrationCall.RequestBody(enrollment);
        StartThreeDsMigrationCall.ResponseBody started = send(begin, () -> migrate.startMigration(begin));
        // Right after the start, the migration is pending.
        assertEquals("MIGRATION_PENDING", started.getState().getEnrollmentState());
        // The state is read again after 300 ms of real time, by which point the test expects
        // ENROLLED.
        Thread.sleep(300);
        GetThreeDsMigrationStateCall state = holder(GetThreeDsMigrationStateHolder.class).getThreeDsMigrationStateCall;
        GetThreeDsMigrationStateCall.RequestBody asked = new GetThreeDsMigrationStateCall.RequestBody(enrollment);
        GetThreeDsMigrationStateCall.ResponseBody now = send(asked, () -> state.fetchMigrationState(asked));
        // The migration state call must report ENROLLED for the same enrollment id.
        assertEquals("ENROLLED", now.getState().getEnrollmentState());
    }

    @Test
    public void authenticationIsEnrolledWithTheSignedChallenge() throws Exception {
        PrepareValviVelEnrollmentCall prepare = holder(PrepareValviVelEnrollmentHolder.class).prepareValviVelEnrollmentCall;
        PrepareValviVelEnrollmentCall.RequestBody ask = new PrepareValviVelEnrollmentCall.RequestBody();
        PrepareValviVelEnrollmentCall.ResponseBody prepared = send(ask, () -> prepare.prepareValviVelEnrollment(ask));
        // holder also serves types that are not holders; here it fetches the SigningKeyProvider
        // that signs the prepared challenge.
        String signed = holder(SigningKeyProvider.class).signWithDefault(prepared.getAppInstanceChallenge());
        EnrollValviVelCall enroll = holder(EnrollValviVelHolder.class).enrollValviVelCall;
        // The signed challenge goes first, then the request id from prepare, then an empty JSON
        // object as text.
        EnrollValviVelCall.RequestBody body = new EnrollValviVelCall.RequestBody(signed, prepared.getRequestId(), "{}");
        send(body, () -> enroll.enrollValviVel(body));

        // Success is read from the backend user's identifiers map under threeDsAuthentication.
        assertEquals("ENROLLED", user.identifiers.get("threeDsAuthentication"));
    }

    /** Prepares and starts the card's enrollment with the signed challenge; returns its id. */
    private String enroll() throws Exception {
        PrepareThreeDsEnrollmentCall prepare = holder(PrepareThreeDsEnrollmentHolder.class).prepareThreeDsEnrollmentCall;
        PrepareThreeDsEnrollmentCall.RequestBody ask = new PrepareThreeDsEnrollmentCall.RequestBody();
        // Prepare returns the request id and app-instance challenge that the enroll call needs.
        PrepareThreeDsEnrollmentCall.ResponseBody prepared = send(ask, () -> prepare.prepareEnrollment(ask));
        String signed = holder(SigningKeyProvider.class).signWithDefault(prepared.getAppInstanceChallenge());
        EnrollThreeDsCall enroll = holder(EnrollThreeDsHolder.class).enrollThreeDsCall;
        // The enrollment payload is a JSON string that names the test card by its id.
        EnrollThreeDsCall.RequestBody body = new EnrollThreeDsCall.RequestBody(signed, prepared.getRequestId(), "{\"cardId\":\"" + card.id + "\"}");
        EnrollThreeDsCall.ResponseBody enrolled = send(body, () -> enroll.enrollThreeDs(body));
        // The enrollment id comes from the state in the enroll response.
        return enrolled.getState().getEnrollmentId();
    }

    private static <T> T holder(Class<T> type) {
        // type.cast turns Koin's result into T and throws ClassCastException if the bound instance
        // is of another type.
        return type.cast(KoinJavaComponent.get(type));
    }

    private static <T> T send(com.albedor.tpmw.mws.v2.MwsRequestBodyV2 body, app.di9.NullaryFunction<?> call) throws Exception {
        // T is inferred from the caller's assignment, and all requests in this class share the
        // auth flow executor through this one method.
        return MwsCalls.send(MwsSecurity.authFlowExecutor, body, call);
    }
}
