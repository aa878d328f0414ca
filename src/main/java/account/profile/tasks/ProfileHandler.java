package account.profile.tasks;

/** What the profile screen hands its binding as its click handler (no members are called on it). */
public interface ProfileHandler {
}
