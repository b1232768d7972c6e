#!/usr/bin/env bash
# The records server on this machine: starts MariaDB (Debian's mariadb-server) unless it runs, then
# creates the database, the user and the table that jugar._escribirrecords writes to.
set -euo pipefail
if ! mysqladmin ping --silent >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe >/dev/null 2>&1 &)
  for _ in $(seq 60); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mysql <<'SQL'
CREATE DATABASE IF NOT EXISTS crucigramas;
CREATE USER IF NOT EXISTS 'DB_USER'@'localhost' IDENTIFIED BY 'DB_PASSWORD';
CREATE USER IF NOT EXISTS 'DB_USER'@'%' IDENTIFIED BY 'DB_PASSWORD';
GRANT ALL ON crucigramas.* TO 'DB_USER'@'localhost';
GRANT ALL ON crucigramas.* TO 'DB_USER'@'%';
SQL
mysql crucigramas < "$(dirname "$0")/records.sql"
