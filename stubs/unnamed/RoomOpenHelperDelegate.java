// Stand-in for androidx.room's RoomOpenHelper.Delegate, under the name the generated code extends.
package unnamed;

public abstract class RoomOpenHelperDelegate extends SchemaDelegate {
    protected RoomOpenHelperDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
