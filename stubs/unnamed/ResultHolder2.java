// Stand-in for Kotlin's Ref.ObjectRef (kotlin.jvm.internal.Ref) under the name the decompiled code uses: one captured variable a lambda may set (element, read here as value).
package unnamed;

public final class ResultHolder2 {
    public Object value;
}
