/*
 * Listener contract with a completion callback given a MessageDao and an update callback given
 * items and an id.
 */
package app.data;

import app.db.MessageDao;

import java.util.ArrayList;

public interface Callback {
    void onComplete(MessageDao dao, Object codeCache);

    void onUpdate(MessageItem style, int id, ArrayList items, MessageItem input);
}
