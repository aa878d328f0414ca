package app.booking;

/** The state of an image upload; UploadFailure is its failed case. */
public abstract class UploadState {
}
