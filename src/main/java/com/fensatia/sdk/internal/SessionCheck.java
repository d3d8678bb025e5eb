/*
 * Evaluates one of several boolean conditions on an OperationDispatcher, chosen by the kind given
 * at construction. values() switches on kind: kinds 1 and 3 report readiness, kind 2 tests the
 * request subject or retry flag, and the others combine readiness, checkCounter calls and string
 * lookups made through OperationDispatcher.dispatch. The static slot fields are shared by every
 * instance and rewritten on each evaluation. Their parity decides which counter level some
 * branches test.
 */
package com.fensatia.sdk.internal;

public final class SessionCheck implements BooleanCheck {

    /**
     * Shared across all instances and updated modulo 128, so after any update a slot holds 0 to
     * 127.
     */
    public static int slotA = 0;
    public static int slotB = 1;
    public static int slotC = 0;
    public static int slotD = 1;
    public static int slotE = 0;
    public static int slotF = 1;
    public static int slotG = 0;
    public static int slotH = 1;

    /**
     * Selects the branch in values(). Any value outside 0 to 5 takes the kind 6 path.
     */
    public final int kind;
    public final OperationDispatcher host;

    public SessionCheck(final OperationDispatcher dispatcher, final int type) {
        this.kind = type;
        this.host = dispatcher;
    }

    @Override
    public final boolean values() {
        switch (this.kind) {
            case 0: {
                boolean r0 = false;

                final OperationDispatcher d = this.host;

                // If the dispatcher does not report the looked-up alias as registered, only
                // readiness and a counter check decide the result. Otherwise evaluation falls
                // through to the alias-matching path below.
                if (!d.isRegistered((String) OperationDispatcher.dispatch(new Object[]{d}, 361700682, -361700675, System.identityHashCode(d))))
                {
                    if (d.isReady()) {
                        // Example: with slotA at 0, i4 is 93, which is odd, so level 3 is tested
                        // and slotB becomes 93.
                        int i4 = slotA + 93;
                        slotB = i4 % 128;

                        boolean value = i4 % 2 == 0 ? d.checkCounter(4) : d.checkCounter(3);

                        if (value)
                            return true;
                    }
                    // Reached when the dispatcher is not ready or the counter check fails, so the
                    // result is false.
                    slotA = (slotB + 89) % 128;
                    return r0;
                }

                OperationDispatcher.seedB = (OperationDispatcher.seedA + 95) % 128;

                // The alias is fetched again with the same arguments, to be matched against the
                // display name.
                final String alias = (String) OperationDispatcher.dispatch(new Object[]{d}, 361700682, -361700675, System.identityHashCode(d));

                final String user = d.getDisplayName();

                // Short-circuit order means timer.matches runs only after readiness and the level
                // 3 counter check both pass.
                if (!d.isReady() || !d.checkCounter(3) || !d.timer.matches(alias, user))
                    return r0;

                OperationDispatcher.seedB = (OperationDispatcher.seedA + 17) % 128;
                OperationDispatcher.seedA = (OperationDispatcher.seedB + 65) % 128;

                return true;
            }

            case 1:
                return this.host.isReady();

            case 2:

                final OperationDispatcher d2 = this.host;

                // True when the request subject is empty or the dispatcher is marked as a retry.
                return StringUtils.isEmpty(d2.request.subject) || d2.isRetry;

            case 3:
                return this.host.isReady();

            case 4:

                // Example: with slotC at 0, c is 47, which is odd, so level 2 is tested; slotD
                // becomes 47 and slotC becomes (47 + 89) % 128 = 8.
                int c = slotC + 47;

                slotD = c % 128;

                boolean result = true;

                if (c % 2 == 0) {
                    if (!this.host.checkCounter(4))
                        result = false;
                } else {
                    if (!this.host.checkCounter(2))
                        result = false;
                }

                int d3 = slotD;
                slotC = (d3 + 89) % 128;

                return result;

            case 5: {

                // The parity of e picks the branch. Both branches compute alias2 and cond with
                // identical dispatch calls.
                int e = slotE + 99;
                slotF = e % 128;

                boolean rs = false;

                final String alias2;
                final boolean cond;

                if (e % 2 == 0) {
                    alias2 = (String) OperationDispatcher.dispatch(new Object[]{this.host}, 361700682, -361700675, System.identityHashCode(this.host));
                    cond = (Boolean) OperationDispatcher.dispatch(new Object[]{this.host, alias2}, -1063178541, 1063178546, System.identityHashCode(this.host));
                    modZero();
                } else {
                    alias2 = (String) OperationDispatcher.dispatch(new Object[]{this.host}, 361700682, -361700675, System.identityHashCode(this.host));
                    cond = (Boolean) OperationDispatcher.dispatch(new Object[]{this.host, alias2}, -1063178541, 1063178546, System.identityHashCode(this.host));
                }

                // When cond is false, readiness plus a counter check decide the result and no pin
                // comparison happens.
                if (!cond) {
                    if (!this.host.isReady())
                        return rs;

                    int imod = slotF + 93;
                    slotE = imod % 128;

                    // An odd imod tests level 5 and an even one tests level 4.
                    boolean chk = imod % 2 != 0 ? this.host.checkCounter(5) : this.host.checkCounter(4);

                    if (chk) {
                        slotE = (slotF + 37) % 128;
                        return true;
                    }
                    return rs;
                }

                // The token comes from the channel's current connection info. Null info leaves
                // sincId null.
                final ConnectionInfo info = this.host.pipeline.getChannel().value;
                String sincId = null;
                if (info != null) {
                    OperationDispatcher.seedB = (OperationDispatcher.seedA + 15) % 128;
                    sincId = info.token;
                }
                if (sincId == null) {
                    int i2 = OperationDispatcher.seedA + 17;
                    OperationDispatcher.seedB = i2 % 128;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    // A missing token continues as the empty string when building the pin request.
                    sincId = "";
                }

                // Pin comparison needs a ready dispatcher and a passing level 4 counter check.
                if (!this.host.isReady() || !this.host.checkCounter(4))
                    return rs;

                final DeviceBinding t = this.host.tracker;

                boolean modified;
                // An empty alias reports no change. Otherwise a CERT_PINS hash of alias and token
                // is checked against the delegate of the tracker's payload.
                if (alias2.length() != 0) {
                    final ConfigHash pinRequest = new ConfigHash(HashType.CERT_PINS, alias2, sincId);
                    final MessageDispatcher pullDispatcher = (MessageDispatcher) t.payload;
                    // A hash whose key is empty counts as unchanged.
                    if (pinRequest.key().length() != 0) {
                        modified = ((MessageDispatcher) pullDispatcher.delegate).hasChanged(pinRequest);
                        int i2 = MessageDispatcher.counterA + 11;
                        MessageDispatcher.counterB = i2 % 128;
                        if (i2 % 2 != 0) {
                            throw null;
                        }
                    } else {
                        MessageDispatcher.counterA = (MessageDispatcher.counterB + 29) % 128;
                        MessageDispatcher.counterB = (MessageDispatcher.counterA + 25) % 128;
                        modified = false;
                    }
                } else {
                    modified = false;
                }

                // Only a detected pin change yields true here.
                if (!modified)
                    return rs;

                slotF = (slotE + 19) % 128;

                return true;
            }

            case 6:
            default:

                // Kind 6 and every unknown kind return the level 1 counter check. The slots are
                // updated before and after it.
                slotG = (slotH + 79) % 128;

                boolean x6 = this.host.checkCounter(1);

                slotH = (slotG + 25) % 128;

                return x6;
        }
    }

    // Always throws ArithmeticException.
    private static void modZero() {
        int z = 1 / 0;
    }
}
