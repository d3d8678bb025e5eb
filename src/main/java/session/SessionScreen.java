/*
 * A repository of SessionRequest cards whose writer and reader sub-interfaces are fixed to that
 * card type.
 */
package session;

import app.sync.repository.Repository;

public interface SessionScreen extends Repository<SessionRequest> {

  interface ResultListener extends Repository.Writer<SessionRequest> {}

  interface ResultCallback extends Repository.Reader<SessionRequest> {}
}
