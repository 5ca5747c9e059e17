// Stand-in for the servers the app's channels reach (the bound AstreaGrpcService, the blob
// backend): handlers registered per target and full method name, answering from the request they
// receive. Nothing leaves the process.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServers {
  /** The component the app binds for its gRPC services. */
  public static final String ASTREA_COMPONENT =
      "com.google.android.as.oss/com.google.android.apps.miphone.astrea.grpc.AstreaGrpcService";

  /** Answers one request of one method. */
  public interface Handler {
    Object handle(fhk method, Object request);
  }

  private static final Map<String, Handler> handlers = new ConcurrentHashMap<>();
  private static final ThreadLocal<fhg> CURRENT_TRAILERS = new ThreadLocal<>();

  static {
    TrainingServiceStandIn.register();
    ProtectedDownloadStandIn.register();
  }

  private StandInServers() {}

  public static void register(String target, String fullMethodName, Handler handler) {
    handlers.put(target + "|" + fullMethodName, handler);
  }

  public static void unregister(String target, String fullMethodName) {
    handlers.remove(target + "|" + fullMethodName);
  }

  /** Request bytes in, reply bytes out; an unknown target or method fails as UNAVAILABLE / UNIMPLEMENTED. */
  static byte[] dispatch(String target, fhk method, byte[] requestBytes, fhg trailers) {
    boolean targetKnown = false;
    for (String key : handlers.keySet()) {
      if (key.startsWith(target + "|")) {
        targetKnown = true;
        break;
      }
    }
    if (!targetKnown) {
      throw new ServiceUnavailableException(
          new RpcStatus(ErrorCode.UNAVAILABLE, "No server for " + target));
    }
    Handler handler = handlers.get(target + "|" + method.fullMethodName);
    if (handler == null) {
      throw new ServiceUnavailableException(
          new RpcStatus(ErrorCode.UNIMPLEMENTED, "Method not found: " + method.fullMethodName));
    }
    Object request = method.requestMarshaller.parse(requestBytes);
    fhg previous = CURRENT_TRAILERS.get();
    CURRENT_TRAILERS.set(trailers);
    try {
      Object response = handler.handle(method, request);
      return method.responseMarshaller.stream(response);
    } finally {
      CURRENT_TRAILERS.set(previous);
    }
  }

  /** The trailers of the call being answered on this thread (null outside a handler). */
  public static fhg currentTrailers() {
    return CURRENT_TRAILERS.get();
  }

  /** A new response message of the method's response type. */
  public static ezj newResponse(fhk method) {
    return ((ProtoMarshaller) method.responseMarshaller).getDefaultInstance().createBuilder();
  }

  /** Reads a field of a message by name, or null when the message has no such field. */
  public static Object readField(Object message, String name) {
    for (Class<?> c = message.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
      } catch (NoSuchFieldException e) {
        // Look in the superclass.
      } catch (IllegalAccessException e) {
        return null;
      }
    }
    return null;
  }

  /** Sets the first int field the message class declares (a code or a count). */
  public static void setFirstIntField(Object message, int value) {
    for (Field field : message.getClass().getDeclaredFields()) {
      if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())
          && !field.getName().startsWith("bitField") && !field.getName().startsWith("memoized")) {
        try {
          field.setAccessible(true);
          field.setInt(message, value);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
        return;
      }
    }
  }

  /** Sets a named field when the message has it. */
  public static boolean setField(Object message, String name, Object value) {
    for (Class<?> c = message.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        field.set(message, value);
        return true;
      } catch (NoSuchFieldException e) {
        // Look in the superclass.
      } catch (IllegalAccessException | IllegalArgumentException e) {
        return false;
      }
    }
    return false;
  }

  /** Sets the first field that can hold the value's type (for example the bytes of a blob). */
  public static void setFirstFieldOfType(Object message, Class<?> type, Object value) {
    for (Field field : message.getClass().getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers()) && field.getType().isAssignableFrom(type)
          && field.getType() != Object.class) {
        try {
          field.setAccessible(true);
          field.set(message, value);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
        return;
      }
    }
  }
}
