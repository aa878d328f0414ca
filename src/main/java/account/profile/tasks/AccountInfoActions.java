package account.profile.tasks;

/** What the account-info screen hands its binding as its click handler (no members are called on it). */
public interface AccountInfoActions {
}
