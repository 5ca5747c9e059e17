/*
 * Holds one row of the UserWarning table as an immutable value, with field-by-field equality,
 * hashing and a readable text form. LatestWarningQuery builds it from a result row. equals and
 * hashCode cover all fifteen fields, so two entities read from the same row compare equal.
 */
package unnamed;

import java.time.Instant;

public final class UserWarningEntity {
    /**
     * Value of the autoincrementing rowId primary key.
     */
    public final long rowId;
    public final long classificationResultId;
    public final WarningType warningType;
    public final Instant timestamp;
    public final ByteString sha256Digest;
    public final String modelId;
    public final long modelVersion;
    public final String packageName;
    public final String appLabel;
    /**
     * The only field allowed to hold null; equals, hashCode and toString all accept it.
     */
    public final String installerPackageName;
    public final Instant installTimestamp;
    public final long appVersion;
    public final long odadVersion;
    public final int warningVersion;
    /**
     * Status code from 1 to 4 as returned by statusFromString; toString prints its name.
     */
    public final int warningStatus;

    public UserWarningEntity(long rowId, long classificationResultId, WarningType warningType, Instant timestamp, ByteString sha256Digest, String modelId, long modelVersion, String packageName, String appLabel, String installerPackageName, Instant installTimestamp, long appVersion, long odadVersion, int warningVersion, int warningStatus) {
        this.rowId = rowId;
        this.classificationResultId = classificationResultId;
        // Calling getClass() throws NullPointerException for a null warningType; appLabel gets the
        // same check below, and the other references get none.
        warningType.getClass();
        this.warningType = warningType;
        this.timestamp = timestamp;
        this.sha256Digest = sha256Digest;
        this.modelId = modelId;
        this.modelVersion = modelVersion;
        this.packageName = packageName;
        appLabel.getClass();
        this.appLabel = appLabel;
        this.installerPackageName = installerPackageName;
        this.installTimestamp = installTimestamp;
        this.appVersion = appVersion;
        this.odadVersion = odadVersion;
        this.warningVersion = warningVersion;
        this.warningStatus = warningStatus;
    }

    /**
     * The enum is compared by identity, object fields through CollectionUtils2.areEqual and
     * primitives with ==, and all fifteen fields must match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UserWarningEntity) {
            UserWarningEntity userWarningEntity = (UserWarningEntity) other;
            long rowId = this.rowId;
            long otherRowId = userWarningEntity.rowId;
            if (rowId == otherRowId && this.classificationResultId == userWarningEntity.classificationResultId && this.warningType == userWarningEntity.warningType && CollectionUtils2.areEqual(this.timestamp, userWarningEntity.timestamp) && CollectionUtils2.areEqual(this.sha256Digest, userWarningEntity.sha256Digest) && CollectionUtils2.areEqual(this.modelId, userWarningEntity.modelId) && this.modelVersion == userWarningEntity.modelVersion && CollectionUtils2.areEqual(this.packageName, userWarningEntity.packageName) && CollectionUtils2.areEqual(this.appLabel, userWarningEntity.appLabel) && CollectionUtils2.areEqual(this.installerPackageName, userWarningEntity.installerPackageName) && CollectionUtils2.areEqual(this.installTimestamp, userWarningEntity.installTimestamp) && this.appVersion == userWarningEntity.appVersion && this.odadVersion == userWarningEntity.odadVersion && this.warningVersion == userWarningEntity.warningVersion && this.warningStatus == userWarningEntity.warningStatus) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with long fields folded
        // through HashUtils.hashLong and int overflow wrapping. Every object field except
        // installerPackageName is dereferenced, so a null timestamp, digest, modelId, packageName
        // or installTimestamp throws here.
        int result = ((((((((((((((HashUtils.hashLong(this.rowId) * 31) + HashUtils.hashLong(this.classificationResultId)) * 31) + this.warningType.hashCode()) * 31) + this.timestamp.hashCode()) * 31) + this.sha256Digest.hashCode()) * 31) + this.modelId.hashCode()) * 31) + HashUtils.hashLong(this.modelVersion)) * 31) + this.packageName.hashCode()) * 31;
        int hashCode = this.appLabel.hashCode();
        String installerPackageName = this.installerPackageName;
        // A null installerPackageName adds 0 instead of its hash, so two entities that both lack
        // an installer still hash alike.
        int hash = (((((((((((result + hashCode) * 31) + (installerPackageName == null ? 0 : installerPackageName.hashCode())) * 31) + this.installTimestamp.hashCode()) * 31) + HashUtils.hashLong(this.appVersion)) * 31) + HashUtils.hashLong(this.odadVersion)) * 31) + this.warningVersion) * 31;
        int warningStatus = this.warningStatus;
        HashUtils.checkValue(warningStatus);
        return hash + warningStatus;
    }

    public final String toString() {
        long rowId = this.rowId;
        long classificationResultId = this.classificationResultId;
        WarningType warningType = this.warningType;
        Instant instant = this.timestamp;
        ByteString byteString = this.sha256Digest;
        String modelId = this.modelId;
        long modelVersion = this.modelVersion;
        String packageName = this.packageName;
        String appLabel = this.appLabel;
        String installerPackageName = this.installerPackageName;
        Instant instant2 = this.installTimestamp;
        long appVersion = this.appVersion;
        long odadVersion = this.odadVersion;
        int warningVersion = this.warningVersion;
        int warningStatus = this.warningStatus;
        // The text starts with UserWarning, the table name, not the class name.
        StringBuilder sb = new StringBuilder("UserWarning(rowId=");
        sb.append(rowId);
        sb.append(", classificationResultId=");
        sb.append(classificationResultId);
        sb.append(", warningType=");
        sb.append(warningType);
        sb.append(", timestamp=");
        sb.append(instant);
        sb.append(", sha256Digest=");
        sb.append(byteString);
        sb.append(", modelId=");
        sb.append(modelId);
        sb.append(", modelVersion=");
        sb.append(modelVersion);
        sb.append(", packageName=");
        sb.append(packageName);
        sb.append(", appLabel=");
        sb.append(appLabel);
        sb.append(", installerPackageName=");
        sb.append(installerPackageName);
        sb.append(", installTimestamp=");
        sb.append(instant2);
        sb.append(", appVersion=");
        sb.append(appVersion);
        sb.append(", odadVersion=");
        sb.append(odadVersion);
        sb.append(", warningVersion=");
        sb.append(warningVersion);
        sb.append(", warningStatus=");
        // Prints the status name with the same mapping as statusToString: 1, 2 and 3 get their own
        // names, and any other code shows PASSIVELY_RESOLVED.
        sb.append(warningStatus != 1 ? warningStatus != 2 ? warningStatus != 3 ? "PASSIVELY_RESOLVED" : "ACTIVELY_RESOLVED" : "DISMISSED" : "ACTIVE");
        sb.append(")");
        return sb.toString();
    }
}
