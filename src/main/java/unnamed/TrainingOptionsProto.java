package unnamed;

public final class TrainingOptionsProto extends Message2 implements MessageLite {
	// Field names are matched by name from the message info string below.
	public int bitField0;
	public int scope;
	public int rounds;
	public long seed;
	public int batchSize;
	public int epochs;
	public int learningRate;
	private static volatile ProtoParser parser;
	public static final TrainingOptionsProto DEFAULT_INSTANCE;

	private TrainingOptionsProto() {
	}

	@Override
	protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
		switch (methodToInvoke.ordinal()) {
			case 6: {
				ProtoParser parser;
				if ((parser = TrainingOptionsProto.parser) == null) {
					synchronized (TrainingOptionsProto.class) {
						parser = TrainingOptionsProto.parser;
						if (parser == null) {
							parser = new DefaultInstanceParser(TrainingOptionsProto.DEFAULT_INSTANCE);
							TrainingOptionsProto.parser = parser;
						}
					}
				}
				return parser;
			}
			case 5: {
				return TrainingOptionsProto.DEFAULT_INSTANCE;
			}
			case 4: {
				return new ProtoBuilder(TrainingOptionsProto.DEFAULT_INSTANCE);
			}
			case 3: {
				return new TrainingOptionsProto();
			}
			case 2: {
				return newMessageInfo((MessageLite) TrainingOptionsProto.DEFAULT_INSTANCE,
						"\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1003\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005",
						new Object[] { "bitField0", "scope", "rounds", "seed", "batchSize", "epochs", "learningRate" });
			}
			case 0: {
				return (byte) 1;
			}
			default: {
				throw null;
			}
		}
	}

	static {
		Message2.registerDefaultInstance(TrainingOptionsProto.class,
				(Message2) (DEFAULT_INSTANCE = new TrainingOptionsProto()));
	}

	// The default instance under the other name its callers use.
	public static final TrainingOptionsProto defaultInstance = DEFAULT_INSTANCE;
}
