/*
 * The two classification outcomes; the static block passes values() to
 * CollectionUtils2.enumEntries.
 */
package unnamed;

public enum Verdict
{
    HARMFUL,
    NOT_HARMFUL;


    static 
    {
        CollectionUtils2.enumEntries(values());
    }
}
