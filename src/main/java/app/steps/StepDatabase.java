package app.steps;

/**
 * What a StepHandler's step is handed.
 */
public interface StepDatabase {
}
