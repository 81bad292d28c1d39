/*
 * A Transformable stage that can also be copied, reset and checked for completion.
 */
package app.im;

public interface ChainableStage extends Transformable {

    ChainableStage copy();

    ChainableStage withOption(OptionKey<?> optionKey);

    void reset();

    boolean isDone();
}
