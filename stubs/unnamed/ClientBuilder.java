// Stand-in for Play services' Api.AbstractClientBuilder: the client factory an API handle is made with.
package unnamed;

public abstract class ClientBuilder {
}
