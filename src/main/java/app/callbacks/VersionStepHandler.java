/*
 * Step handler built with a fixed version number, which sits in a final field and is read into a
 * local when handle receives a StepDatabase. The class holds no other state. The private skip
 * methods also take the StepDatabase but have empty bodies, so none of them changes it.
 */
package app.callbacks;

import app.steps.StepDatabase;
import app.steps.StepHandler;

public final class VersionStepHandler extends StepHandler {

    /**
     * Set once by the constructor and never reassigned.
     */
    public final int version;

    public VersionStepHandler(int version) {
        this.version = version;
    }

    @Override
    public final void handle(StepDatabase db) {
        int version = this.version;
    }

    private final void skipA0(StepDatabase db) {
    }

    private final void skipE0(StepDatabase db) {
    }

    private final void skipF0(StepDatabase db) {
    }

    private final void skipJ(StepDatabase db) {
    }

    private final void skipP(StepDatabase db) {
    }

    private final void skipT(StepDatabase db) {
    }

    private final void skipV(StepDatabase db) {
    }

    private final void skipK(StepDatabase db) {
    }

    private final void skipM(StepDatabase db) {
    }

    private final void skipR0(StepDatabase db) {
    }

    private final void skipS(StepDatabase db) {
    }

    private final void skipU(StepDatabase db) {
    }

    private final void skipU0(StepDatabase db) {
    }

    private final void skipV2(StepDatabase db) {
    }

    private final void skipV0(StepDatabase db) {
    }

    private final void skipZ(StepDatabase db) {
    }
}
