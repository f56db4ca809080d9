package ui.animation;

public final class NoOpFunction3 implements kc.a_2 {
    @Override // kc.a_2
    public final Object c() {
        return Xb.y_2.a;
    }
}
