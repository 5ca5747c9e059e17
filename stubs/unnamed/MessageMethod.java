// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke under the name MessageMethod: same constants and ordinals; ezo maps between the names by ordinal.
package unnamed;

public enum MessageMethod {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
