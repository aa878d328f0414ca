package app.home

/** The host activity of the screens behind the login, which fragments reach through BaseFragment.listener. */
interface NavigationHost
