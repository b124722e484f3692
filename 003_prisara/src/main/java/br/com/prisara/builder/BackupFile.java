package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackupFile {

    /**
     * Tamanho minimo do array para ler o arquivo
     */
    private static final int MIN_SIZE = 1024;

    /**
     * Caminho origine
     */
    private java.io.File source;

    /**
     * Caminho destino
     */
    private String fileName;

    /**
     * Project Builder
     */
    private ProjectBuilder prj;

    /**
     * Exclue jar de bibliotecas?
     */
    private boolean excludelib;

    /**
     * Construtor normal
     * 
     * @param prj
     *            Project Builder
     * @param excludelib
     *            Exclue biblioteca do backup
     */
    public BackupFile(ProjectBuilder prj, boolean excludelib) {
        String path = Directory.prjPath(prj.getId(), "");
        String dest = Directory.prjPath(prj.getId(), "WEB-INF");
        this.prj = prj;
        this.excludelib = excludelib;
        source = new java.io.File(path);
        String date = Function.getDate("yyyyMMddHHmmss");
        // The name is "<id>-" followed by a 14-digit yyyyMMddHHmmss stamp, inside the project's
        // WEB-INF folder.
        fileName = dest + "/" + prj.getId() + "-" + date + ".zip";
    }

    /**
     * This is a private method that read a byte array from a file.
     * 
     * @param file
     *            the file to read
     * 
     * @returns An array with the bytes read
     */
    private byte[] getByteArrayFromFile(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] b = new byte[MIN_SIZE];
        int count = 0;
        while ((count = fis.available()) > 0) {
            // The buffer shrinks to the bytes still available, and only len bytes are copied,
            // because read may return fewer.
            if (count < MIN_SIZE) {
                b = new byte[count];
            }
            int len = fis.read(b);
            if (len > 0) {
                baos.write(b, 0, len);
            }
        }
        fis.close();
        baos.close();
        return baos.toByteArray();
    }

    /**
     * Do all kind of the ZIP process.
     * 
     * @param file
     *            The file to zipped
     * @param zos
     *            a java.util.zip.ZipOutputStream
     */
    private void doZIPFile(File file, ZipOutputStream zos) throws FileNotFoundException, IOException {
        String dir;

        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            dir = StringA.change(file.getAbsolutePath(), '\\', '/');
            // The check runs on the forward-slash form of the path, so it matches on any platform.
            if (excludelib && dir.endsWith("WEB-INF/lib")) {
                return;
            }
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                doZIPFile(files[i], zos);
            }
        } else {
            dir = file.getParentFile().getName();
            String name = file.getName();
            // Earlier backups in WEB-INF (project id prefix, .zip suffix) are left out, so backups
            // never nest.
            if (dir.equals("WEB-INF") && name.endsWith(".zip") && name.startsWith(prj.getId())) {
                return;
            }
            int len = source.getPath().length();
            // The entry name is the project id plus the path relative to source. For example,
            // source /p/demo and file /p/demo/a/x.html give "demo/a/x.html".
            String entryName = prj.getId() + file.getAbsolutePath().substring(len);
            entryName = StringA.change(entryName, "\\", "/");
            ZipEntry ze = new ZipEntry(entryName);
            zos.setMethod(ZipOutputStream.DEFLATED);
            zos.setLevel(java.util.zip.Deflater.BEST_COMPRESSION);
            zos.putNextEntry(ze);
            zos.write(getByteArrayFromFile(file));
            zos.closeEntry();
        }
    }

    /**
     * The zip file that doZIPFile writes.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Generate a .zip file from a folder
     */
    public boolean doZIPFile() {
        boolean result = true;
        // Holds the last step begun, so a logged exception shows where it failed.
        String debug = "";
        try {
            String dest = Directory.prjPath(prj.getId(), "WEB-INF");
            String oldFile = dest + "/" + prj.getId() + ".zip";
            debug = "Delete file " + oldFile;
            File f = new File(oldFile);
            // If the old "<id>.zip" cannot be removed, the error is logged and zipping is skipped.
            if (f.exists() && !f.delete()) {
                DevelFunction.getErrorLog().write("BackupFile", "Cannot delete file.", f.getAbsolutePath());
                result = false;
            }
            // ---- apaga o diretorio build (se existir)
            File build = new File(f.getParent(), "build");
            // The build folder is removed even when zipping is then skipped.
            Function.removeDir(build.getAbsolutePath(), true);
            // ---- faz o zip
            if (result) {
                debug = "Make tmp file";
                // The archive is built outside the project tree while that tree is walked, then
                // copied into WEB-INF.
                String tmpFile = Function.rndTmpFile("bkp", "zip");
                debug = "Make zip file";
                ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmpFile));
                doZIPFile(source, zos);
                zos.close();
                debug = "Copy zip file";
                Function.copyFile(tmpFile, fileName);
                // ---- apaga o arquivo temporario
                Function.removeFiles(Function.tmpDir(), "*.zip");
            }
        } catch (Exception e) {
            DevelFunction.getErrorLog().write("BackupFile", debug, e);
            result = false;
        }
        return result;
    }
}
