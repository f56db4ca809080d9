package app.navigation;

import scaffold.ScaffoldViewModel;

/**
 * Forwards one string to ScaffoldViewModel.showSnackbar, so the bound receiver must be a
 * ScaffoldViewModel.
 */
public final class SnackbarAction extends lc.a_2 implements kc.l_2 {
    @Override
    public final Object a(Object obj) {
        String p0 = (String) obj;
        lc.l_2.g(p0, "p0");
        ScaffoldViewModel.showSnackbar((ScaffoldViewModel) this.w, p0);
        return Xb.y_2.a;
    }

    public SnackbarAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
