// Stand-in for DataStore's captured "initialization complete" flag (a Ref.BooleanRef, read here as
// done): once set, the initializer may no longer update the data.
package unnamed;

public final class InitState {
    public boolean done;
}
