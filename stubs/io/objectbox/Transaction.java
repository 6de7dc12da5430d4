// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: the transaction handed to the generated
// cursors; the store itself serializes its transactions.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
