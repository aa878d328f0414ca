package app.api

/** The account service under the name the dependency graph gives it (the authenticated client serves it). */
interface ChangePasswordService : AccountService
