/*
 * Immutable path value made of a uuid, a document id and an optional file reference, compared
 * field by field and hashed from all three.
 */
package unnamed;

public final class DocumentPath extends PathBase
{
    public final String uuid;
    public final String documentId;
    public final FileRef file;
    
    public DocumentPath(final String uuid, final String documentId, final FileRef file) {
        // uuid and documentId are checked before super runs. file is not checked, and hashCode
        // treats a null file as hash 0.
        KtUtil.checkNotNullParameter(uuid, "uuid");
        KtUtil.checkNotNullParameter(documentId, "documentId");
        super();
        this.uuid = uuid;
        this.documentId = documentId;
        this.file = file;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentPath)) {
            return false;
        }
        final DocumentPath documentPath = (DocumentPath)o;
        // Fields are compared in the order uuid, documentId, file, and the first one that differs
        // returns false.
        if (!KtUtil.areEqual(this.uuid, documentPath.uuid)) {
            return false;
        }
        if (!KtUtil.areEqual(this.documentId, documentPath.documentId)) {
            return false;
        }
        if (!KtUtil.areEqual(this.file, documentPath.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The uuid hash times 31 seeds hashWith for documentId, and the file's hash is added
        // afterwards with no multiplier.
        return (this.file == null ? 0 : this.file.hashCode()) + TextUtil.hashWith(this.documentId, this.uuid.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is Path rather than the class name.
        return "Path(uuid=" + this.uuid + ", documentId=" + this.documentId + ", file=" + this.file + ")";
    }
}
