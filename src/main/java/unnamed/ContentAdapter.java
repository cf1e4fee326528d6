/*
 * Chains a Fade(2), a ChangeBounds and a Fade(1) in that order, under ordering mode 1.
 */
package unnamed;

public final class ContentAdapter extends TransitionSet {
    public ContentAdapter() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
