/*
 * Supplies one of five fixed SQL statements on the driver_chat table to Room's
 * SharedSQLiteStatement, chosen by the kind passed at construction. The caller binds the ?
 * placeholders in the order they appear.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DriverChatQuery extends SharedSQLiteStatement {
    public final int kind;

    public DriverChatQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // j.d_2
    public final String createQuery() {
        // Kinds 0 to 3 each pick one statement. Any other value, including a negative one, falls
        // to the default, which deletes every row of the table.
        switch (this.kind) {
            case 0:
                return "UPDATE driver_chat SET Failed = 1, sendingState = ?  WHERE RefId = ?";
            case 1:
                return "UPDATE driver_chat SET Failed = 0,attachments = ?  WHERE RefId = ?";
            case 2:
                return "UPDATE driver_chat SET sendingState = ? WHERE RefId = ?";
            case 3:
                return "DELETE FROM driver_chat WHERE RefId = ?";
            default:
                return "DELETE FROM driver_chat";
        }
    }
}
