package app.data;

import dc.c_2;

@dc.e_2(c = "eu.obvano.core.data.LoggerRepository", f = "LoggerRepository.kt", l = {92, 95, 100, 100, 100}, m = "clearCache")
public final class ClearCacheState extends c_2 {
    public Object savedKey;
    public Object savedResult;
    public int resumeState;
    public final LoggerRepository owner;

    public ClearCacheState(LoggerRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        // This sets the top bit of resumeState, keeping the lower bits, before re-entering
        // clearCache with this object.
        this.savedResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.clearCache(this);
    }
}
