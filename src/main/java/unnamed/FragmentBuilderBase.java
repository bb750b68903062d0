package unnamed;

import android.os.Bundle;

/**
 * Base of the generated fragment builders: the setters put values into args, and build()
 * creates the fragment with args as its arguments.
 */
public abstract class FragmentBuilderBase<I extends FragmentBuilderBase<I, F>, F> {

    protected Bundle args = new Bundle();

    public abstract F build();
}
