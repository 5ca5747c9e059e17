// Stand-in for the time library's Clock under its R8 name (the workers' injected clock); same as Clock.
package unnamed;

public class dye extends Clock {}
