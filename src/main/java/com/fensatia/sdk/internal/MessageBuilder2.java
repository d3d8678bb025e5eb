/*
 * Assembles an AuthRequest from a header and an AuthSession. The session's validity becomes a flag
 * message placed in a new RequestEnvelope. The session's message, pin and optional button label
 * then fill the envelope, and the built envelope becomes the request payload next to the header.
 * Each write to a builder's working object comes right after copyOnWrite on that builder.
 */
package com.fensatia.sdk.internal;

import app.session4.AuthSession;

import java.util.Objects;

public final class MessageBuilder2 implements RequestFactory {

    public MessageBuilder2() {}

    @Override
    public final AuthRequest createRequest(KeyValueMessage header, AuthSession authSession) {
        MessageBuilder validityBuilder = BooleanFlagMessage2.DEFAULT_INSTANCE.toBuilder();
        boolean valid = authSession.isValid();
        validityBuilder.copyOnWrite();
        ((BooleanFlagMessage2) validityBuilder.working).flag = valid;
        BooleanFlagMessage2 validity = (BooleanFlagMessage2) validityBuilder.build();

        // 새 봉투 빌더 생성
        MessageBuilder envelopeBuilder = RequestEnvelope.dispatch(new Object[0], -1062705943, 1062705943, (int) System.currentTimeMillis());
        envelopeBuilder.copyOnWrite();
        RequestEnvelope envelope = (RequestEnvelope) envelopeBuilder.working;
        // 봉투에 유효성 메시지 설정
        RequestEnvelope.dispatch(new Object[]{envelope, validity}, -1593502411, 1593502412, System.identityHashCode(envelope));

        String message = authSession.getMessage();
        envelopeBuilder.copyOnWrite();
        // A null session message throws NullPointerException here, before either message is built.
        // The button label gets the same check but is skipped entirely when getButtonLabel returns
        // null.
        Objects.requireNonNull(message);
        ((RequestEnvelope) envelopeBuilder.working).type = message;

        String pin = authSession.getPin();
        envelopeBuilder.copyOnWrite();
        ((RequestEnvelope) envelopeBuilder.working).setName(pin);

        if (authSession.getButtonLabel() != null) {
            String buttonLabel = authSession.getButtonLabel();
            envelopeBuilder.copyOnWrite();
            Objects.requireNonNull(buttonLabel);
            ((RequestEnvelope) envelopeBuilder.working).payload = buttonLabel;
        }

        RequestHandler requestBuilder = AuthRequest.newBuilder();
        // The header goes to the request builder before payload is set, and build then produces
        // the final AuthRequest.
        requestBuilder.handleRequest(header);
        requestBuilder.copyOnWrite();
        ((AuthRequest) requestBuilder.working).payload = (RequestEnvelope) envelopeBuilder.build();
        return (AuthRequest) requestBuilder.build();
    }

    public MessageBuilder2(int i) {}
}
