package app.ui.flow;

public final class RefreshMobileStateContinuation extends xe.c_2 {
    public Object result;
    public int labelBits;
    public final ForwardingCollector owner;

    public RefreshMobileStateContinuation(ForwardingCollector owner, ve.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value, sets labelBits' top bit, then re-enters owner.a with this
        // object.
        this.result = result;
        labelBits |= 0x80000000;
        return owner.a(null, this);
    }
}
