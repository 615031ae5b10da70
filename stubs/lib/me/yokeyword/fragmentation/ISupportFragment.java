// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), written from its callers:
// the type of the fragments that SupportActivity and SupportFragment stack in a container.
package me.yokeyword.fragmentation;

/**
 * A fragment that can be loaded, started and popped, and that sees Back first while on top.
 */
public interface ISupportFragment {

    /**
     * Called on the top fragment when Back is pressed. Returns true when it consumed Back.
     */
    boolean onBackPressedSupport();
}
