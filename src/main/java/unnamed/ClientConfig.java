/*
 * Immutable client settings made of a required client id and an Optional build-id flag, with
 * equality, hashing and text built from both. create goes through ClientConfigBuilder: its
 * byte-array constructor starts the flag as Optional.empty(), and its build() rejects a missing
 * id.
 */
package unnamed;

import java.util.Optional;

public final class ClientConfig {
    public final String clientId;
    private final Optional buildIdFlag;

    public ClientConfig() {
        throw null;
    }

    public ClientConfig(String clientId, Optional buildIdFlag) {
        this.clientId = clientId;
        this.buildIdFlag = buildIdFlag;
    }

    /**
     * Example: create("app") yields clientId "app" with an empty flag, while create(null) throws
     * IllegalStateException from build().
     */
    public static ClientConfig create(String clientId) {
        ClientConfigBuilder clientConfigBuilder = new ClientConfigBuilder((byte[]) null, (byte[]) null);
        clientConfigBuilder.clientId = clientId;
        return clientConfigBuilder.build();
    }

    /** The same as create(clientId): a config with no build-id flag. */
    public static ClientConfig fromClientId(String clientId) {
        return create(clientId);
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(obj instanceof ClientConfig) {
            ClientConfig clientConfig = (ClientConfig)obj;
            if(clientId.equals(clientConfig.clientId)) {
                if(buildIdFlag.equals(clientConfig.buildIdFlag)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same mixing that BuildIdFlag uses; the Optional's own hash
        // covers both the empty and the present flag.
        return ((clientId.hashCode() ^ 0xF4243) * 0xF4243) ^ buildIdFlag.hashCode();
    }

    @Override
    public final String toString() {
        // An empty flag prints as Optional.empty, for example ClientConfig{clientId=app,
        // buildIdFlag=Optional.empty}.
        String flag = String.valueOf(buildIdFlag);
        return (new StringBuilder("ClientConfig{clientId=")).append(clientId).append(", buildIdFlag=").append(flag).append("}").toString();
    }
}
