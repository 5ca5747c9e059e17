// Stand-in for android.system.virtualmachine.VirtualMachine running the protections payload
// (libtartarus_service.so): run() reports the payload ready at once, vsock port 1688 serves the
// secure service (binder codes 2 public key, 8 list and bytes to a digest, 10 load), and the
// stream port takes the protections into a file. A load answers each request (code 1) with the
// model stand-in run over the protections streamed to it; the other answers are digests of what it
// was given. Failures are IllegalStateException.
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class VirtualMachine implements AutoCloseable {
  public static final int STATUS_STOPPED = 0;
  public static final int STATUS_RUNNING = 1;
  public static final int STATUS_DELETED = 2;
  static final String SECURE_SERVICE = "com.google.android.pd.ISecureService";
  static final String TARTARUS_SERVICE = "com.google.android.hades.tartarus.ITartarusService";

  private final String name;
  private final byte[] image;
  private final File streamDir;
  private int status = STATUS_STOPPED;
  private Executor callbackExecutor;
  private VirtualMachineCallback callback;
  private final SecureService secureService = new SecureService();

  VirtualMachine(Context context, String name, byte[] image) {
    this.name = name;
    this.image = image;
    File base = context != null ? context.getCacheDir() : null;
    this.streamDir = base != null ? base : new File(System.getProperty("java.io.tmpdir"));
  }

  public String getName() {
    return name;
  }

  public synchronized int getStatus() {
    return status;
  }

  synchronized void markDeleted() {
    status = STATUS_DELETED;
  }

  public synchronized void setCallback(Executor executor, VirtualMachineCallback callback) {
    this.callbackExecutor = executor;
    this.callback = callback;
  }

  public synchronized void clearCallback() {
    this.callbackExecutor = null;
    this.callback = null;
  }

  /**
   * Unlike the platform, which boots the VM asynchronously and throws VirtualMachineException,
   * this stub reports the payload started and ready at once, through the callback executor.
   */
  public void run() {
    synchronized (this) {
      if (status == STATUS_DELETED) {
        throw new IllegalStateException("VM has been deleted");
      }
      if (status == STATUS_RUNNING) {
        throw new IllegalStateException("VM is already running");
      }
      status = STATUS_RUNNING;
    }
    report(cb -> {
      cb.onPayloadStarted(this);
      cb.onPayloadReady(this);
    });
  }

  public void stop() {
    synchronized (this) {
      if (status != STATUS_RUNNING) {
        throw new IllegalStateException("VM is not running");
      }
      status = STATUS_STOPPED;
    }
    report(cb -> cb.onStopped(this, VirtualMachineCallback.STOP_REASON_SHUTDOWN));
  }

  @Override
  public void close() {
    try {
      if (getStatus() == STATUS_RUNNING) {
        stop();
      }
    } catch (IllegalStateException e) {
      // Closing a VM that stopped meanwhile is fine.
    }
  }

  public IBinder connectToVsockServer(long port) {
    checkRunning();
    // Only port 1688 answers in this stub; any other port fails.
    if (port != 1688L) {
      throw new IllegalStateException("Failed to connect to vsock server");
    }
    return secureService;
  }

  public ParcelFileDescriptor connectVsock(long port) {
    checkRunning();
    try {
      // Unlike a platform vsock socket, this opens a write-only file that a later load reads back.
      return ParcelFileDescriptor.open(streamFile(port),
          ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private File streamFile(long port) {
    return new File(streamDir, "vm-" + name + "-" + port);
  }

  private synchronized void checkRunning() {
    if (status != STATUS_RUNNING) {
      throw new IllegalStateException("VM is not in running state");
    }
  }

  private void report(java.util.function.Consumer<VirtualMachineCallback> event) {
    Executor executor;
    VirtualMachineCallback cb;
    synchronized (this) {
      executor = callbackExecutor;
      cb = callback;
    }
    if (cb != null) {
      Executor target = executor != null ? executor : Runnable::run;
      target.execute(() -> event.accept(cb));
    }
  }

  static byte[] digest(Object... parts) {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      for (Object part : parts) {
        byte[] bytes = part instanceof byte[] ? (byte[]) part : String.valueOf(part).getBytes(StandardCharsets.UTF_8);
        md.update(Integer.toString(bytes.length).getBytes(StandardCharsets.UTF_8));
        md.update(bytes);
      }
      return md.digest();
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The ISecureService of the payload, on vsock port 1688. */
  final class SecureService extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      switch (code) {
        case 2:
          // The public key is derived from the VM image this VM was made from.
          data.enforceInterface(SECURE_SERVICE);
          reply.writeNoException();
          reply.writeByteArray(digest("public-key", image));
          return true;
        case 8: {
          data.enforceInterface(SECURE_SERVICE);
          List items = data.readArrayList(VirtualMachine.class.getClassLoader());
          byte[] bytes = data.createByteArray();
          reply.writeNoException();
          reply.writeByteArray(digest("hash", String.valueOf(items), bytes == null ? new byte[0] : bytes));
          return true;
        }
        case 10: {
          data.enforceInterface(SECURE_SERVICE);
          List items = data.readArrayList(VirtualMachine.class.getClassLoader());
          data.createByteArray();
          reply.writeNoException();
          reply.writeStrongBinder(new TartarusService(items == null ? new ArrayList() : items, streamFile(1788L)));
          return true;
        }
        case 4: {
          data.enforceInterface(SECURE_SERVICE);
          String command = data.readString();
          reply.writeNoException();
          reply.writeString("tartarus_vm " + name + ": " + command + "\nstatus " + getStatus() + "\n");
          return true;
        }
        default:
          return false;
      }
    }
  }

  /** The ITartarusService handed out by a load: answers requests with what was loaded. */
  static final class TartarusService extends Binder {
    private final List rules;
    private final File stream;

    TartarusService(List rules, File stream) {
      this.rules = rules;
      this.stream = stream;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      if (code == 1) {
        // One request: the rule count, and the model's output over the streamed protections.
        data.enforceInterface(TARTARUS_SERVICE);
        byte[] request = data.createByteArray();
        byte[] streamed;
        try {
          streamed = stream.exists() ? Files.readAllBytes(stream.toPath()) : new byte[0];
        } catch (java.io.IOException e) {
          streamed = new byte[0];
        }
        reply.writeNoException();
        reply.writeInt(rules.size());
        reply.writeByteArray(ModelInterpreter.answer(streamed, request == null ? new byte[0] : request));
        return true;
      }
      return false;
    }
  }
}
