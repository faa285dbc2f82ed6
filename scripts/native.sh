#!/usr/bin/env bash
# Build step (run by Maven in compile): each src/main/c/NAME.c becomes the JNI library
# target/native/libNAME.so; a line "// link: FLAGS" in the file gives what it links with.
set -euo pipefail
cd "$(dirname "$0")/.."
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p target/native
for src in src/main/c/*.c; do
    [ -e "$src" ] || continue
    gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" "$src" \
        $(sed -n 's#^// link: ##p' "$src") -o "target/native/lib$(basename "$src" .c).so"
done
