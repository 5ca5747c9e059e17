// Stand-in for androidx.room's EntityInsertAdapter (newer API): binds into an SQLiteStatement.
package unnamed;

public abstract class EntityInsertAdapter extends InsertAdapter {
}
