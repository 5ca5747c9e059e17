/*
 * Rebuilds a job description from a Parcel: it reads two strings, five ints and a tag list, copies
 * them into a JobInfoBuilder, validates and collects the tags into an immutable list, and returns
 * a JobInfoImpl. If a required flag bit or the extras are missing, it throws IllegalStateException
 * naming each missing property.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class JobInfoCreator implements Parcelable.Creator {
    public JobInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel fields carry no names, so this read order must match the write order exactly; one
        // extra or missing read shifts every later field.
        String jobId = parcel.readString();
        String serviceName = parcel.readString();
        int connectionFlags = parcel.readInt();
        int chargingFlags = parcel.readInt();
        int idleFlags = parcel.readInt();
        int batteryFlags = parcel.readInt();
        int schedulingFlags = parcel.readInt();
        // createStringArrayList gives null when a null list was written; the tag loop is then
        // skipped and tags fall back to the empty list below.
        List tags = parcel.createStringArrayList();

        JobInfoBuilder builder = new JobInfoBuilder();
        // Defaults are set first, which already sets every flag bit; the setters further down only
        // replace the values.
        builder.serviceName = null;
        builder.setConnectionFlags(0);
        builder.setChargingFlags(0);
        builder.setIdleFlags(0);
        builder.setBatteryFlags(0);
        builder.setSchedulingFlags(0);

        // Extras are not read from the parcel; every restored job gets PropertyBag.EMPTY.
        PropertyBag extras = PropertyBag.EMPTY;
        if (extras == null) {
            throw new NullPointerException("Null extras");
        }
        builder.extras = extras;

        builder.jobId = jobId;
        builder.serviceName = serviceName;
        builder.setConnectionFlags(connectionFlags);
        builder.setChargingFlags(chargingFlags);
        builder.setIdleFlags(idleFlags);
        builder.setBatteryFlags(batteryFlags);
        builder.setSchedulingFlags(schedulingFlags);

        // Each tag is passed to TagValidator.validate before it is added, in parcel order.
        if (tags != null) {
            int size = tags.size();
            for (int i = 0; i < size; i++) {
                String tag = (String) tags.get(i);
                TagValidator.validate(tag);
                // The FragmentData is created on the first tag only; if tags already held a list,
                // its items are copied in first and the list is cleared.
                if (builder.tagsBuilder == null) {
                    if (builder.tags == null) {
                        int defaultCapacity = ImmutableList.DEFAULT_CAPACITY;
                        builder.tagsBuilder = new FragmentData();
                    } else {
                        int defaultCapacity = ImmutableList.DEFAULT_CAPACITY;
                        builder.tagsBuilder = new FragmentData();
                        builder.tagsBuilder.addAll(builder.tags);
                        builder.tags = null;
                    }
                }
                builder.tagsBuilder.add(tag);
            }
        }
        // With at least one tag, the FragmentData is built into the tag list; with none, tags
        // becomes EmptyImmutableList.EMPTY.
        FragmentData tagsBuilder = builder.tagsBuilder;
        if (tagsBuilder != null) {
            builder.tags = tagsBuilder.build();
        } else if (builder.tags == null) {
            int defaultCapacity = ImmutableList.DEFAULT_CAPACITY;
            builder.tags = EmptyImmutableList.EMPTY;
        }

        // 31 is 1+2+4+8+16, meaning all five constraint setters have run.
        if (builder.flags == 31) {
            PropertyBag properties = builder.extras;
            if (properties != null) {
                return new JobInfoImpl(builder.jobId, builder.serviceName, builder.connectionFlags, builder.chargingFlags, builder
                        .idleFlags, builder.batteryFlags, builder.schedulingFlags, builder.tags, properties);
            }
        }

        // Each missing piece is appended with a leading space; e.g. flags 29 (bit 2 clear) with
        // null extras gives "Missing required properties: chargingConstraints extras".
        StringBuilder missing = new StringBuilder();
        if ((builder.flags & 1) == 0) {
            missing.append(" connectionConstraints");
        }
        if ((builder.flags & 2) == 0) {
            missing.append(" chargingConstraints");
        }
        if ((builder.flags & 4) == 0) {
            missing.append(" idleConstraints");
        }
        if ((builder.flags & 8) == 0) {
            missing.append(" batteryConstraints");
        }
        if ((builder.flags & 16) == 0) {
            missing.append(" schedulingFlags");
        }
        if (builder.extras == null) {
            missing.append(" extras");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new JobInfo[i];
    }
}
