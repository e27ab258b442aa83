/*
 * Setup step: generate() writes data, and progressMessage() labels it.
 */
package generators;

public abstract class Generator {


    public abstract void generate();

    public abstract String progressMessage();

}
