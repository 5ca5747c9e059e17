/*
 * The two Object fields take different roles depending on which constructor made the instance. The
 * byte-array constructor makes a ClientConfig builder in which buildIdFlag holds an Optional and
 * clientId a String, and build() checks the id before making the config. The (aas, aap)
 * constructor stores a chosen aar adapter in buildIdFlag and an aap in clientId, and mergeField
 * later combines these. clear and ensureCapacity treat buildIdFlag as an int table whose empty
 * slots hold -1. The Bundle constructor fills both fields from string extras.
 */
package unnamed;

import android.os.Bundle;

import java.util.Optional;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

public final class ClientConfigBuilder {
    public Object buildIdFlag;
    public Object clientId;

    /**
     * Every slot of the int table goes back to -1 and clientId is dropped; a null table stays
     * null.
     */
    public final void clear() {
        Object version = buildIdFlag;
        if(version != null) {
            Arrays.fill((int[])version, 0xFFFFFFFF);
        }
        clientId = null;
    }

    public final void mergeField(aat cacheAdapter, aao baseAdapter) {
        // Combines the current clientId with the value read from baseAdapter through te.f, then
        // lets the stored aar read both adapters. The second assignment makes sure the merged
        // value stands even if that call changed clientId.
        aap version = baseAdapter.a();
        version = te.f((aap)clientId, version);
        clientId = version;

        ((aar)buildIdFlag).a(cacheAdapter, baseAdapter);
        clientId = version;
    }

    /**
     * Example: with no table and capacity 25, a 26-slot table is made (max(25, 10) + 1) with every
     * slot -1. With an 11-slot table and capacity 25, the size goes 11, then 22, then 44; the old
     * 11 values are copied and slots 11 to 43 are set to -1. A capacity below the current length
     * leaves the table unchanged.
     */
    public final void ensureCapacity(int capacity) {
        Object version = buildIdFlag;
        if(version == null) {
            buildIdFlag = new int[Math.max(capacity, 10) + 1];
            Arrays.fill((int[])buildIdFlag, 0xFFFFFFFF);
            return;
        } else {
            int [] versions = (int[])version;
            int length = versions.length;
            int tempCapacity = length;
            if(capacity >= length) {
                // Doubles the size until the index fits.
                for(; tempCapacity <= capacity; tempCapacity += tempCapacity) {
                    ;
                }
                buildIdFlag = new int[tempCapacity];
                System.arraycopy(version, 0, (int[])buildIdFlag, 0, length);

                versions = (int[])buildIdFlag;
                Arrays.fill(versions, length, versions.length, 0xFFFFFFFF);
            }
        }
    }

    public final ClientConfig build() {
        Object clientId2 = clientId;
        if(clientId2 == null) {
            throw new IllegalStateException("Missing required properties: clientId");
        }
        Optional buildIdFlag2 = (Optional)buildIdFlag;
        String clientId3 = (String)clientId2;
        return new ClientConfig(clientId3, buildIdFlag2);
    }

    /**
     * Replaces any earlier flag, and Optional.of throws on a null flag.
     */
    public final void setBuildIdFlag(BuildIdFlag flag) {
        this.buildIdFlag = Optional.of(flag);
    }

    public ClientConfigBuilder() {
    }

    /**
     * Starts with an empty build-id flag and no client id; ClientConfig.create uses this form.
     */
    public ClientConfigBuilder(byte[] unusedFirst, byte[] unusedSecond) {
        this.buildIdFlag = Optional.empty();
    }

    /**
     * Picks the aar adapter for messageProcessor. An aar that is also an aag is wrapped in an aah
     * with both roles, an aag alone goes into an aah with a null aar, and a plain aar is used as
     * is. Otherwise aaw.a classifies the class: a result of 2 builds one abr for a single
     * registered constructor or an aaf over all of them, and any other result gives an abg. A null
     * version throws.
     */
    public ClientConfigBuilder(aas messageProcessor, aap version) {
        if(version != null) {
            aaw msgInfoFactory = aaw.a;
            aaw msgInfoFactoryIdk2 = aaw.a;
            aar msgInfoAdapter;
            if(messageProcessor instanceof aar && messageProcessor instanceof aag) {
                msgInfoAdapter = new aah((aag)messageProcessor, (aar)messageProcessor);
            } else if(messageProcessor instanceof aag) {
                msgInfoAdapter = new aah((aag) messageProcessor, (aar) null);
            } else if(messageProcessor instanceof aar) {
                msgInfoAdapter = (aar)messageProcessor;
            } else {
                Class processorClassMain = messageProcessor.getClass();
                int psmiC = msgInfoFactoryIdk2.a(processorClassMain);
                if(psmiC == 2) {
                    List temp = ((List)aaw.b.get(processorClassMain));
                    // Fails with NullPointerException at once if no constructor list is registered
                    // for the class.
                    temp.getClass();
                    int size0 = temp.size();
                    if(size0 == 1) {
                        aal messageInfoFactoryE = aaw.b((Constructor) temp.get(0), messageProcessor);
                        msgInfoAdapter = new abr(messageInfoFactoryE);
                    } else {
                        int size = temp.size();
                        aal[] mi = new aal[size];
                        for(int i = 0; i < size; i++) {
                            aal messageInfoFactoryE2 = aaw.b((Constructor) temp.get(i), messageProcessor);
                            mi[i] = messageInfoFactoryE2;
                        }
                        msgInfoAdapter = new aaf(mi);
                    }
                } else {
                    msgInfoAdapter = new abg(messageProcessor);
                }
            }

            this.buildIdFlag = msgInfoAdapter;
            this.clientId = version;
        } else {
            throw null;
        }
    }

    /**
     * "name" fills buildIdFlag and "value" fills clientId; a missing key leaves its field null.
     */
    public ClientConfigBuilder(Bundle input) {
        if(input.containsKey("name")) {
            buildIdFlag = input.getString("name");
        }
        if(input.containsKey("value")) {
            clientId = input.getString("value");
        }
    }
}
