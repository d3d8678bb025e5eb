/*
 * Builds a Message2 by copy-on-write. working is a mutable instance made from the source message,
 * and shared marks that working has been frozen with makeImmutable and handed out. peek,
 * checkIsInitialized and copy freeze and share working. A later mutation through mergeSource first
 * calls ensureMutable, which merges working into a fresh mutable instance, so a message already
 * handed out never changes. Creation, builder and initialization behaviour come from the message
 * type through dynamicMethod calls.
 */
package com.fensatia.sdk.internal;

public abstract class MessageBuilder extends CloneableBase {
    public final Message2 source;
    /**
     * True once working has been made immutable and returned; ensureMutable clears it after
     * copying.
     */
    public boolean shared;
    public Message2 working;

    @Override
    public final Object clone() {
        return copy();
    }

    public MessageBuilder(Message2 source2) {
        super(0);
        this.source = source2;
        this.working = (Message2) source2.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        this.shared = false;
    }

    @Override
    public final MessageBuilder duplicate() {
        return copy();
    }

    public final void ensureMutable() {
        if (this.shared) {
            Message2 newMutable = (Message2) this.working.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
            newMutable.mergeFrom(this.working);
            this.working = newMutable;
            this.shared = false;
        }
    }

    /** The name MessageBuilder2 uses for ensureMutable. */
    public final void copyOnWrite() {
        ensureMutable();
    }

    /** The name MessageFactory2 uses for checkIsInitialized. */
    public final Message2 buildChecked() {
        return checkIsInitialized();
    }

    /** The built message: checkIsInitialized under the name MessageBuilder2 uses. */
    public final Message2 build() {
        return checkIsInitialized();
    }

    public final MessageBuilder copy() {
        // The new builder starts from the source's NEW_BUILDER result and merges a frozen view of
        // this builder's state, so the two builders can change independently afterwards.
        MessageBuilder builder = (MessageBuilder) this.source.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        Message2 built;
        if (this.shared) {
            built = this.working;
        } else {
            this.working.makeImmutable();
            this.shared = true;
            built = this.working;
        }
        builder.ensureMutable();
        builder.working.mergeFrom(built);
        return builder;
    }

    public final Message2 peek() {
        if (this.shared) {
            return this.working;
        }
        this.working.makeImmutable();
        this.shared = true;
        return this.working;
    }

    public final void mergeSource(Message2 protoMessage) {
        ensureMutable();
        this.working.mergeFrom(protoMessage);
    }

    /** The default instance of the message type this builder builds. */
    public final Message2 getDefaultInstanceForType() {
        return this.source;
    }

    public final Message2 checkIsInitialized() {
        Message2 buildPartial;
        if (this.shared) {
            buildPartial = this.working;
        } else {
            this.working.makeImmutable();
            this.shared = true;
            buildPartial = this.working;
        }
        // A null IS_INITIALIZED answer throws HttpException instead of returning the message;
        // working is already frozen and shared at this point either way.
        if (buildPartial.dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE, null) == null) {
            throw new Errors.HttpException();
        }
        return buildPartial;
    }
}
