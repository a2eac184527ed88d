/*
 * A DocumentsProvider backed by one flat test folder, which Robolectric registers under a fixed
 * authority. install returns the tree URI for the folder and document returns a file's URI; both
 * use the file name, or "." for the folder, as the document id. Every query, open, create and
 * delete resolves ids against the static root that install sets, so install must run first.
 * Documents are described as folders or plain text, and new text files get a ".txt" suffix.
 */
package com.tv.detv.ui;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The device's storage as the system file picker hands it to the app (a folder tree, a file): a DocumentsProvider
 * over a folder of the test, which names text files "*.txt" as the device's storage does.
 */
public class FolderDocumentsProvider extends DocumentsProvider {
    /**
     * This authority must be the one in the URIs that install and document build, or the resolver
     * cannot find this provider.
     */
    static final String AUTHORITY = "com.tv.detv.test.documents";
    /**
     * Static so the instance Robolectric creates can see the folder set by the static install
     * method.
     */
    static File root;

    /** Installs the provider over the folder; returns the tree the user picks. */
    static Uri install(File folder) {
        root = folder;
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        // Reading and writing both require MANAGE_DOCUMENTS.
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
        // "." is the folder's own document id, which isChildDocument treats as the parent of every
        // document.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, ".");
    }

    /** The file the user picks. */
    static Uri document(String name) {
        // A document's id is its file name inside the root folder.
        return DocumentsContract.buildDocumentUri(AUTHORITY, name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // The cursor has a root-id column but no rows, so the provider lists no roots.
        return new MatrixCursor(new String[]{DocumentsContract.Root.COLUMN_ROOT_ID});
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) {
        // With a null projection only the id column exists; RowBuilder.add skips any column the
        // cursor lacks, so the other values are dropped.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID});
        row(cursor, documentId);
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // The listing is flat: every name in the root folder is returned, whatever parent was
        // asked for.
        for (String name : root.list()) {
            row(cursor, name);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        // parseMode turns a mode string such as "r", "w" or "rw" into the flags open expects.
        return ParcelFileDescriptor.open(new File(root, documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        // For example, "notes" as text/plain becomes "notes.txt", while "a.txt" and names with any
        // other MIME type are kept as given.
        String name = "text/plain".equals(mimeType) && !displayName.endsWith(".txt") ? displayName + ".txt" : displayName;
        try {
            new File(root, name).createNewFile();
        } catch (IOException e) {
            // The method may only throw FileNotFoundException, so an IOException is rewrapped with
            // its message.
            throw new FileNotFoundException(e.getMessage());
        }
        return name;
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // Only the root folder is a parent, so any document counts as its child and is reachable
        // through the tree URI.
        return ".".equals(parentDocumentId);
    }

    @Override
    public void deleteDocument(String documentId) {
        new File(root, documentId).delete();
    }

    private static void row(MatrixCursor cursor, String id) {
        File file = new File(root, id);
        // Every entry is writable and deletable; entries that are not folders are typed
        // text/plain, and File gives 0 for the size and modified time of a missing file.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "text/plain")
                .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE | Document.FLAG_DIR_SUPPORTS_CREATE)
                .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }
}
