/*
 * Interface adding no members of its own to AuthRequest.
 */
package app.listeners3;

import app.session4.AuthRequest;

public interface ChallengeCallback extends AuthRequest {

}
