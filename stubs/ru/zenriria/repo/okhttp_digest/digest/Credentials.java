// Stand-in for the okhttp-digest library (com.burgstaller.okhttp) that the app carried under this
// package; no served artifact has it. Only the members the app calls.
package ru.zenriria.repo.okhttp_digest.digest;

public final class Credentials {
    private final String userName;
    private final String password;

    public Credentials(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
